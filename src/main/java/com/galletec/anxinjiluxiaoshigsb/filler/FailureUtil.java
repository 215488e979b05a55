/*
 * Provides stateless helpers: four empty ten-step loops, two methods that throw a wrapped
 * exception, two that return the current Date, one clock comparison printer and one static Hello
 * printer.
 */
package com.galletec.anxinjiluxiaoshigsb.filler;

import java.util.Date;

public class FailureUtil {
    public static void printHelloTwelve(String name) {
        System.out.println("Hello");
    }

    void reportClockStateEleven() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }  else {
            // Compares against a new reading, so equality means the clock did not advance past
            // startTime between the calls.
            if(System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateTwelve() {
        return new Date();
    }

    void countToTenThirteen() {
        for (int i = 0; i < 10; i++) ;
    }

    Date createDateThirteen() {
        return new Date();
    }

    void countToTenFourteen() {
        for (int i = 0; i < 10; i++) ;
    }

    void throwWrappedFourteen() {
        try {
            // The thrown RuntimeException has the Exception with message Failed as its cause,
            // readable through getCause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTenFifteen() {
        for (int p = 0; p < 10; p++) ;
    }

    void throwWrappedThirteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTenSixteen() {
        for (int i = 0; i < 10; i++) ;
    }

}
