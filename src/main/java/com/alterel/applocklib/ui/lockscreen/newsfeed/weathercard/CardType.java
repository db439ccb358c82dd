/*
 * Integer card type codes returned by the cards' getCardType.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard;

public class CardType {
    public static int TYPE_DEFAULT = 0;
    public static int TYPE_BANNER = 1;
    public static int TYPE_NATIVE_AD = 2;
}
