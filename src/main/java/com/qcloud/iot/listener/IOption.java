package com.qcloud.iot.listener;

/**
 * One choice of an option list or dialog: its key, the text shown, and the object it stands for.
 */
public interface IOption {
    Object getKey();

    String getValue();

    Object getOption();
}
