package com.brimevia.wawa;

/* Wrapper for resource identifiers. */ public final class R {

  private R() {}

  public static final class color {
    public static final int colorAccent = 2131099722;

    private color() {}
  }

  public static final class drawable {
    public static final int ic_launcher = 2131231040;
    public static final int ic_notification = 2131231045;

    public static final int ic_stat_ic_notification = 2131231050;

    private drawable() {}
  }

  public static final class string {
    public static final int app_name = 2131820754;

    public static final int default_notification_channel_id = 2131820922;

    public static final int default_notification_channel_name = 2131820923;

    public static final int facebook_app_id = 2131820948;

    public static final int fb_login_protocol_scheme = 2131820955;

    public static final int fcm_message = 2131820957;

    private string() {}
  }
}
