/*
 * Declares an empty class; its instances carry no fields for Gson to write.
 */
package com.draravex.android.events.model;

public class EventRegisterRequestModel {
}
