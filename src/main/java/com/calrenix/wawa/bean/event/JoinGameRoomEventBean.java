/*
 * Final, field-less marker event signalling that a game room is being joined.
 */
package com.calrenix.wawa.bean.event;

public final class JoinGameRoomEventBean {
}
