/*
 * Holds static Hello printers and package-private helpers with no shared state: four printers that
 * ignore their argument, two clock comparison printers and four empty ten-step loops.
 */
package com.galletec.anxinjiluxiaoshigsb.filler;

public class GreetingHelper {
    public static void printHelloThirteen(String name) {
        System.out.println("Hello");
    }

    void reportClockStateTwelve() {
        long startTime = System.currentTimeMillis();
        // startTime is read first; a smaller next reading, seen only if the system clock moves
        // backward, selects the first message.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }  else {
            if(System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFourteen(String name) {
        System.out.println("Hello");
    }

    void countToTenEighteen() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Output is fixed at Hello whatever name holds, including null.
     */
    public static void printHelloSixteen(String name) {
        System.out.println("Hello");
    }

    public static void printHelloFifteen(String name) {
        System.out.println("Hello");
    }

    void countToTenNineteen() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportClockStateThirteen() {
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

    void countToTenTwenty() {
        // f takes the values 0 through 9 with nothing done per step.
        for (int f = 0; f < 10; f++) ;
    }

    void countToTenTwentyOne() {
        for (int i = 0; i < 10; i++) ;
    }

}
