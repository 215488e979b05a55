/*
 * Supplies stateless helpers: three static printers that ignore their argument, two empty loops,
 * two methods that throw a wrapped exception, two that return the current Date and one clock
 * comparison printer.
 */
package com.galletec.anxinjiluxiaoshigsb.filler;

import java.util.Date;

public class GreetingUtil {
    public static void printHelloFive(String name) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String name) {
        System.out.println("Hello");
    }

    void reportClockStateSix() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }  else {
            // The else branch takes a third clock reading and tells an unchanged millisecond apart
            // from a later one.
            if(System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void countToTenFour() {
        for (int b = 0; b < 10; b++) ;
    }

    /**
     * Always ends by throwing RuntimeException, with the checked Exception kept as its cause.
     */
    void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTenFive() {
        for (int c = 0; c < 10; c++) ;
    }

    public static void printHelloFour(String name) {
        System.out.println("Hello");
    }

    Date createDateTwo() {
        return new Date();
    }

    Date createDateThree() {
        return new Date();
    }

}
