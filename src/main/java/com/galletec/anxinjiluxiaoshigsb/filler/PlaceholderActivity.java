/*
 * Displays a fixed layout as an Activity and also holds helpers that share no state with it: two
 * empty loops, two methods that throw a wrapped exception, three clock comparison printers, two
 * methods returning the current Date and a static Hello printer. onCreate calls none of these
 * helpers.
 */
package com.galletec.anxinjiluxiaoshigsb.filler;

import android.app.Activity;
import android.os.Bundle;

import com.galletec.anxinjiluxiaoshigsb.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Passes the saved state to the framework before the layout is set; the state is not read
        // anywhere in this class.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.an_com_galletec_anxinjiluxiaoshigsb_drchpb_activity_ihyewb);

    }

    void countToTenSix() {
        for (int i = 0; i < 10; i++) ;
    }

    void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateEight() {
        long startTime = System.currentTimeMillis();
        // With startTime 2000, a next reading of 1999 prints the time-travel line; otherwise the
        // clock is read again, and 2000 prints the standstill line while 2001 prints the
        // moving-forward line.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }  else {
            if(System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeven(String name) {
        System.out.println("Hello");
    }

    void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the caught Exception so the unchecked result keeps the Exception with message
            // Failed as its cause.
            throw new RuntimeException(e);
        }
    }

    Date createDateFour() {
        return new Date();
    }

    void countToTenSeven() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportClockStateNine() {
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

    Date createDateFive() {
        return new Date();
    }

    void reportClockStateSeven() {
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

}
