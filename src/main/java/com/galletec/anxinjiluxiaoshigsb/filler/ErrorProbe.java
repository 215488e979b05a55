/*
 * Collects stateless package-private helpers and one static printer: three methods that wrap a
 * checked Exception in a RuntimeException and throw it, three that print a message from comparing
 * clock readings, two that return the current Date, and one empty loop.
 */
package com.galletec.anxinjiluxiaoshigsb.filler;

import java.util.Date;

public class ErrorProbe {
    void countToTenThree() {
        // n counts from 0 to 9 over an empty body; the method has no result and no side effect.
        for (int n = 0; n < 10; n++) ;
    }

    /**
     * Callers never get a normal return: the try always throws, and the catch rethrows it wrapped,
     * with the original as cause.
     */
    void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestampTwo() {
        return new Date();
    }

    Date createDateTwo() {
        return new Date();
    }

    void reportClockStateFive() {
        long startTime = System.currentTimeMillis();
        // With startTime 5000, a next reading of 4999 prints the time-travel line; a next reading
        // of 5000 or more falls to the else branch, which reads the clock again.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }  else {
            if(System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockStateFour() {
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

    void reportClockStateThree() {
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

    public static void printHelloThree(String name) {
        System.out.println("Hello");
    }

    void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
