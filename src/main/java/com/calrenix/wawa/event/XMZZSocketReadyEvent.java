/*
 * Has no fields; the event type itself is the whole signal.
 */
package com.calrenix.wawa.event;

public class XMZZSocketReadyEvent {
}
