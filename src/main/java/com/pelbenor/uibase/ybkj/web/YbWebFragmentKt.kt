package com.pelbenor.uibase.ybkj.web
