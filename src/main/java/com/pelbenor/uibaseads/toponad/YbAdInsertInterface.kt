/*
 * Single callback reporting whether the insert finished with a successful show.
 */
package com.pelbenor.uibaseads.toponad

interface YbAdInsertInterface {
    fun insertFinish(showSuccess: Boolean)
}
