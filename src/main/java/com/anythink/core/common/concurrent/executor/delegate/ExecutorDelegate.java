package com.anythink.core.common.concurrent.executor.delegate;

/**
 * The delegate that AsyncExecutors holds; it can be replaced through AsyncExecutors.setDelegate.
 */
public interface ExecutorDelegate {
}
