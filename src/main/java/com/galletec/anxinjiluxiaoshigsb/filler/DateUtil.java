/*
 * Offers stateless helpers: four methods that each return a new Date for the current time, two
 * empty loops, one method that throws a wrapped exception, one clock comparison printer and two
 * static printers.
 */
package com.galletec.anxinjiluxiaoshigsb.filler;

import java.util.Date;

public class DateUtil {
    public static void printHelloEight(String name) {
        System.out.println("Hello");
    }

    void countToTenNine() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Always throws: the inner Exception with message Failed becomes the cause of the
     * RuntimeException.
     */
    void throwWrappedTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateSix() {
        return new Date();
    }

    void reportClockStateTen() {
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

    void countToTenEight() {
        for (int i = 0; i < 10; i++) ;
    }

    Date createDateSeven() {
        return new Date();
    }

    Date createDateEight() {
        return new Date();
    }

    Date createDateNine() {
        return new Date();
    }

    /**
     * Ignores name and prints Hello.
     */
    public static void printHelloNine(String name) {
        System.out.println("Hello");
    }

}
