// Stand-in for bottomtrackviewlib's TrackModel: only its clip-mode enum is used.
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {
    public enum ClipMode {
        CLIP
    }
}
