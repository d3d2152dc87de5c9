/*
 * Empty JCommonService subclass that inherits all behaviour from the JPush base service.
 */
package cn.velnotra.service;

import cn.jpush.android.service.JCommonService;

public class JpushCommanService extends JCommonService {
}
