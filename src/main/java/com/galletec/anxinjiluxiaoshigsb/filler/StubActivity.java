/*
 * Shows a fixed layout as an Activity and carries package-private helpers unrelated to it: four
 * clock comparison printers, two empty loops, two methods returning the current Date and two
 * static Hello printers. None of them keeps state, and onCreate calls none of them.
 */
package com.galletec.anxinjiluxiaoshigsb.filler;

import android.app.Activity;
import android.os.Bundle;

import com.galletec.anxinjiluxiaoshigsb.R;

import java.util.Date;

public class StubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The whole screen comes from this one layout resource; no child views are looked up.
        setContentView(R.layout.an_com_galletec_anxinjiluxiaoshigsb_drchpb_activity_uhimmc);

    }

    void reportClockStateEighteen() {
        long startTime = System.currentTimeMillis();
        // The first message appears only when the second reading is below startTime, as after the
        // system clock is set back.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }  else {
            if(System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void countToTenTwentySeven() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportClockStateNineteen() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }  else {
            // Equality is tested against a newly read time, so any delay between the readings
            // makes the moving-forward line more likely.
            if(System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello regardless of name; the argument is never used.
     */
    public static void printHelloNineteen(String name) {
        System.out.println("Hello");
    }

    void reportClockStateTwenty() {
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

    void reportClockStateTwentyOne() {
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

    Date createDateEighteen() {
        return new Date();
    }

    Date createDateNineteen() {
        return new Date();
    }

    public static void printHelloTwenty(String name) {
        System.out.println("Hello");
    }

    void countToTenTwentyEight() {
        // e counts 0 through 9 over an empty body, and the method then returns.
        for (int e = 0; e < 10; e++) ;
    }

}
