package com.qcloud.iot.interfaces;

/**
 * A related camera's picture as the thumbnail lists show it: its address and the date it was taken.
 */
public interface IRelCamDto {
    String getThumbnail();

    String getDate();
}
