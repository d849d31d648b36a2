/*
 * Declares an empty class; it has no members of its own.
 */
package com.draravex.android.notification.model;

public class NotificationModel {
}
