/*
 * Bundles stateless helpers: four empty ten-step loops, two methods returning the current Date,
 * two that throw a wrapped exception and two static Hello printers.
 */
package com.galletec.anxinjiluxiaoshigsb.filler;

import java.util.Date;

public class LoopUtil {
    public static void printHelloTen(String name) {
        System.out.println("Hello");
    }

    void countToTenTen() {
        // The semicolon after the header is the loop body, so nothing runs per step.
        for (int i = 0; i < 10; i++) ;
    }

    Date createDateTen() {
        return new Date();
    }

    void countToTenEleven() {
        for (int i = 0; i < 10; i++) ;
    }

    void throwWrappedEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTenTwelve() {
        for (int i = 0; i < 10; i++) ;
    }

    public static void printHelloEleven(String name) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date on every call.
     */
    Date createDateEleven() {
        return new Date();
    }

    void throwWrappedTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTenThirteen() {
        for (int i = 0; i < 10; i++) ;
    }

}
