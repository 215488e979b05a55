/*
 * Shows a fixed layout as an Activity screen and also carries package-private helpers that share
 * no state with it or with each other. The helpers are empty ten-step loops, methods that always
 * throw a RuntimeException wrapping a checked Exception, methods that print a message chosen by
 * comparing clock readings, and one that returns the current time as a Date. onCreate calls none
 * of these helpers.
 */
package com.galletec.anxinjiluxiaoshigsb.filler;

import android.app.Activity;
import android.os.Bundle;

import com.galletec.anxinjiluxiaoshigsb.R;

import java.util.Date;

public class BlankActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Sets the whole content view from one layout resource; nothing here looks up or binds
        // child views.
        setContentView(R.layout.an_com_galletec_anxinjiluxiaoshigsb_drchpb_activity_rekbfa);

    }

    void countToTenTwentyTwo() {
        // The loop body is the empty statement after the header, so i runs 0 through 9 and the
        // method returns with no other effect.
        for (int i = 0; i < 10; i++) ;
    }

    void throwWrappedFifteen() {
        try {
            // The checked Exception is caught at once and rethrown wrapped, so callers see an
            // unchecked RuntimeException whose cause carries the message Failed, and they need no
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSixteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateFourteen() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }  else {
            // This reads the clock a third time: with startTime 1000, a reading of 1000 prints the
            // standstill line and 1001 or later prints the moving-forward line.
            if(System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateFourteen() {
        return new Date();
    }

    void throwWrappedSeventeen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateFifteen() {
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

    Date createDateFifteen() {
        return new Date();
    }

    void reportClockStateSixteen() {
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

    void countToTenTwentyThree() {
        for (int h = 0; h < 10; h++) ;
    }

}
