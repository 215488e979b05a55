/*
 * Holds stateless helpers of four kinds: empty ten-step loops, methods that rethrow a checked
 * Exception as a RuntimeException, a clock comparison printer and methods returning the current
 * Date, plus two static Hello printers.
 */
package com.galletec.anxinjiluxiaoshigsb.filler;

import java.util.Date;

public class ErrorHelper {
    void reportClockStateSeventeen() {
        long startTime = System.currentTimeMillis();
        // Prints the time-travel line only if the clock read just after startTime is smaller,
        // which needs the system clock to move backward.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }  else {
            if(System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void countToTenTwentyFour() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * The name parameter plays no part in the output.
     */
    public static void printHelloSeventeen(String name) {
        System.out.println("Hello");
    }

    Date createDateSixteen() {
        return new Date();
    }

    void countToTenTwentyFive() {
        for (int i = 0; i < 10; i++) ;
    }

    void throwWrappedEighteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTenTwentySix() {
        for (int i = 0; i < 10; i++) ;
    }

    void throwWrappedNineteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateSeventeen() {
        return new Date();
    }

    public static void printHelloEighteen(String name) {
        System.out.println("Hello");
    }

}
