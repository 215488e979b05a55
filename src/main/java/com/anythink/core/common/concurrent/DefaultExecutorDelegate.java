package com.anythink.core.common.concurrent;

import com.anythink.core.common.concurrent.executor.delegate.ExecutorDelegate;

/**
 * The delegate AsyncExecutors starts with.
 */
final class DefaultExecutorDelegate implements ExecutorDelegate {
}
