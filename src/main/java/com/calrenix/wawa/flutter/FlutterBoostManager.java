/*
 * Holds one shared instance, built by the nested holder class the first time getInstance runs; the
 * private constructor stops other code from creating more.
 */
package com.calrenix.wawa.flutter;

import android.app.Application;

public class FlutterBoostManager {
    public static synchronized FlutterBoostManager getInstance() {
        return SingletonHolder.getSingletonInstance();
    }
    private FlutterBoostManager(){}
    private static class  SingletonHolder{
        private final static FlutterBoostManager instance=new FlutterBoostManager();
        static FlutterBoostManager getSingletonInstance(){
            return instance;
        }
    }
    public void init(Application application) {
    }

}
