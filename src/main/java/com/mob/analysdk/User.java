package com.mob.analysdk;

/**
 * Profile of an identified user, passed with the user id to AnalySDK.identifyUser.
 */
public class User {
}
