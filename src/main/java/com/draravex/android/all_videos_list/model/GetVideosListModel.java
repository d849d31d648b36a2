/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.draravex.android.all_videos_list.model;

public class GetVideosListModel {
}
