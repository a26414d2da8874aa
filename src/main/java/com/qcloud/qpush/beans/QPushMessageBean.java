/*
 * Carries a pushed message across a Parcel for the app's receiver: title, content, notification
 * id, brand, a self-defined string, message type and an extra. It has no setters, so it is filled
 * only through the Builder. writeToParcel and CREATOR share one field order. Enums travel by name
 * and extra as its toString text.
 */
package com.qcloud.qpush.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.qcloud.qpush.enums.BrandType;

import app.push.enums.MessageType;

/**
 * 推送消息 (通知 或 透传)
 * Sent to the app's receiver in the "q_push_message" extra; extra travels as its text.
 */
public class QPushMessageBean implements Parcelable {

    private String title;
    private String content;
    private int notifyId;
    private BrandType brandType;
    private String selfDefineString;
    private MessageType pushType;
    private Object extra;

    /**
     * Returns a fresh Builder, which is the only way to fill the fields before parcelling.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "QPushMessageBean{title='" + title + "', content='" + content + "', notifyId=" + notifyId
                + ", brandType=" + brandType + ", selfDefineString='" + selfDefineString + "', pushType=" + pushType
                + ", extra=" + extra + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        // notifyId sits third, between content and brand, and createFromParcel reads it in the
        // same slot; moving it on only one side garbles every later field.
        dest.writeInt(notifyId);
        dest.writeString(brandType == null ? null : brandType.name());
        dest.writeString(selfDefineString);
        // A null type is written as null and read back as null, so valueOf is never passed null.
        dest.writeString(pushType == null ? null : pushType.name());
        // Any extra becomes text here, so a map arrives as its toString form and is read back as
        // that String.
        dest.writeString(extra == null ? null : extra.toString());
    }

    public static final Creator<QPushMessageBean> CREATOR = new Creator<QPushMessageBean>() {
        @Override
        public QPushMessageBean createFromParcel(Parcel in) {
            QPushMessageBean bean = new QPushMessageBean();
            bean.title = in.readString();
            bean.content = in.readString();
            bean.notifyId = in.readInt();
            String brand = in.readString();
            bean.brandType = brand == null ? null : BrandType.valueOf(brand);
            bean.selfDefineString = in.readString();
            String type = in.readString();
            bean.pushType = type == null ? null : MessageType.valueOf(type);
            bean.extra = in.readString();
            return bean;
        }

        @Override
        public QPushMessageBean[] newArray(int size) {
            return new QPushMessageBean[size];
        }
    };

    public static class Builder {
        /**
         * build hands out this same instance, so using the Builder again after build changes the
         * message already returned.
         */
        private final QPushMessageBean bean = new QPushMessageBean();

        public Builder title(String title) {
            bean.title = title;
            return this;
        }

        public Builder content(String content) {
            bean.content = content;
            return this;
        }

        public Builder notifyId(int notifyId) {
            bean.notifyId = notifyId;
            return this;
        }

        public Builder brandType(BrandType brandType) {
            bean.brandType = brandType;
            return this;
        }

        public Builder selfDefineString(String selfDefineString) {
            bean.selfDefineString = selfDefineString;
            return this;
        }

        public Builder pushType(MessageType pushType) {
            bean.pushType = pushType;
            return this;
        }

        public Builder extra(Object extra) {
            bean.extra = extra;
            return this;
        }

        public QPushMessageBean build() {
            return bean;
        }
    }
}
