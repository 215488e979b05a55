/*
 * Checks SerialExecutor on a cached thread pool set through AsyncExecutors. It runs one task at a
 * time, keeps at most one task waiting and drops any further ones, and it frees its slot even when
 * a task throws.
 */
package com.anythink.core.common.concurrent

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class SerialExecutorTest {
    @Test
    fun runsOneAtATimeWithAtMostOneWaiting() {
        AsyncExecutors.setExecutor(Executors.newCachedThreadPool())
        val serial = SerialExecutor()
        val release = CountDownLatch(1)
        val done = CountDownLatch(2)
        val order = Collections.synchronizedList(mutableListOf<String>())
        serial.execute { release.await(); order += "first"; done.countDown() }
        serial.execute { order += "second"; done.countDown() }
        serial.execute { order += "third" } // dropped: one is already waiting
        // The sleep gives pool threads time to run anything started out of turn; an empty list
        // shows the second task did not overtake the blocked first.
        Thread.sleep(100)
        assertEquals(emptyList<String>(), order) // the second waits for the first
        release.countDown()
        done.await(5, TimeUnit.SECONDS)
        Thread.sleep(100)
        assertEquals(listOf("first", "second"), order)

        // A task that throws still frees the slot for the next one.
        val after = CountDownLatch(1)
        serial.execute { throw IllegalStateException("task failed") }
        Thread.sleep(100)
        serial.execute { after.countDown() }
        assertEquals(true, after.await(5, TimeUnit.SECONDS))
    }
}
