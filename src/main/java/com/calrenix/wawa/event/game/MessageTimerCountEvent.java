/*
 * Declares an empty class with no fields or methods; only its type carries information.
 */
package com.calrenix.wawa.event.game;

public class MessageTimerCountEvent {
}
