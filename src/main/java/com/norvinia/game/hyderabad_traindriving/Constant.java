/*
 * Holds mutable static state shared across activities: the fetch URLs, fixed fallback store links,
 * the consent flag, and the link lists that ReadTextFile fills.
 */
package com.norvinia.game.hyderabad_traindriving;

import java.util.ArrayList;

public class Constant {


public static String SPLASH_URL = "https://links.example/iapp/la/s.txt";  
public static String EXIT_URL = "https://links.example/iapp/la/e.txt"; 
	public static String STATIC_SPLASH_URL = "https://play.google.com/store/apps/details?id=com.gamesforkids.preschool_alphabets";
	public static String STATIC_EXIT_URL = "https://play.google.com/store/apps/details?id=com.moon.babyphone";

	public static boolean isFirst = false;

/**
 * Each list is replaced in full by every completed fetch.
 */
public static ArrayList<String> Splash_link = new ArrayList<String>();
public static ArrayList<String> Exit_link = new ArrayList<String>();


}
