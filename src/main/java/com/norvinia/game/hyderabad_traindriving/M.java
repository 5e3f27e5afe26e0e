/*
 * Holds the banner and interstitial ad unit IDs as constants.
 */
package com.norvinia.game.hyderabad_traindriving;

public class M {


    public final static String MY_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
    public final static String MY_AD_UNIT_ID_INT = "YOUR_INTERSTITIAL_AD_UNIT_ID";
}
