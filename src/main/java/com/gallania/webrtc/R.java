package com.gallania.webrtc;

/* Utility class to reference WebRTC resources. */ public final class R {

  private R() {}
}
