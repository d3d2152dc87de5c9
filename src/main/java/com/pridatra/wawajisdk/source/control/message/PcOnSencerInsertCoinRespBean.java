/*
 * Sensor insert-coin notice with hardcoins, userId and toyrecordid.
 */
package com.pridatra.wawajisdk.source.control.message;

public class PcOnSencerInsertCoinRespBean extends Message {
    public static final String METHOD = "pc_on_sensor_insert_coins";
    public Params params;

    public class Params {
        public int hardcoins;
        public int userId;
        public int toyrecordid;
    }
}
