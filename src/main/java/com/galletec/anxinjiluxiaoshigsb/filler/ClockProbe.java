/*
 * Groups stateless package-private instance methods with two static printers: two empty ten-step
 * loops, two methods that throw a wrapped exception, two that return the current Date, and two
 * that print a message from comparing clock readings.
 */
package com.galletec.anxinjiluxiaoshigsb.filler;

import java.util.Date;

public class ClockProbe {
    void countToTenOne() {
        for (int j = 0; j < 10; j++) ;
    }

    void countToTenTwo() {
        for (int f = 0; f < 10; f++) ;
    }

    void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call makes a new Date holding the current time in milliseconds, so two calls can return
     * different values.
     */
    Date createTimestamp() {
        return new Date();
    }

    Date createDate() {
        return new Date();
    }

    void reportClockStateTwo() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }  else {
            if(System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockState() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }  else {
            // The comparison uses a fresh clock reading rather than the one tested above.
            if(System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The name argument is never read; every call prints the same Hello line.
     */
    public static void printHelloTwo(String name) {
        System.out.println("Hello");
    }

    public static void printHelloOne(String name) {
        System.out.println("Hello");
    }

}
