/*
 * Gson target shared by getVideoList and getPushList: a list of titled videos.
 */
package com.dorrito.wnwifi.bean;

import java.util.List;

public class VideoPlayListBean {
    public List<Video> list;

    public static class Video {
        public String title;
    }
}
