/*
 * Has no fields; the event type itself is the whole message.
 */
package com.calrenix.wawa.event;

public class ExChangeEvent {
}
