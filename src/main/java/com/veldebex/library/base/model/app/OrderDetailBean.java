/*
 * Serializable work-order detail model that fastjson fills from JSON. Its @JSONField annotations
 * map keys such as "name", "status" and "worker_id" onto fields with other names. Most accessors
 * only read or write their field. The status label and the accept flag are computed from state on
 * each call, so values stored through setStateCn and setShowAccept do not change what those
 * getters return.
 */
package com.veldebex.library.base.model.app;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class OrderDetailBean implements Serializable{

    @JSONField(name = "name")
    private String title;

    private String stateCn;

    private String num;

    @JSONField(name = "status")
    private String state;

    @JSONField(name = "event_type")
    private String typeCn;

    @JSONField(name = "content")
    private String detail;

    @JSONField(name = "workerIcon")
    private String userIcon;

    @JSONField(name = "workerName")
    private String userName;

    @JSONField(name = "workerNum")
    private String userOrder;

    private String id;

    @JSONField(name = "worker_id")
    private int workerId;

    @JSONField(name = "profess_id")
    private int professId;

    @JSONField(name = "online")
    private int online;


    private boolean showAccept;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * State "0", "1" and "2" each map to a fixed label, and null, empty or any other value gives
     * "", so a view can show the result without a null check.
     */
    public String getStateCn() {
        //0未开始 1正在进行 2已结束
        if(TextUtils.isEmpty(state)){
            return "";
        }
        switch (state){
            case "0":
                return "未开始";
            case "1":
                return "正在进行";
            case "2":
                return "已结束";
            default:
                return "";
        }
    }

    public void setStateCn(String stateCn) {
        this.stateCn = stateCn;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTypeCn() {
        return typeCn;
    }

    public void setTypeCn(String typeCn) {
        this.typeCn = typeCn;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserOrder() {
        return userOrder;
    }

    public void setUserOrder(String userOrder) {
        this.userOrder = userOrder;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * True only when state is exactly "0", the not-started status; for null or empty state,
     * TextUtils.isEmpty short-circuits before equals is called, so the result is false.
     */
    public boolean isShowAccept() {
        return TextUtils.isEmpty(state)?false:state.equals("0");
    }

    public void setShowAccept(boolean showAccept) {
        this.showAccept = showAccept;
    }

    public int getWorkerId() {
        return workerId;
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }

    public int getProfessId() {
        return professId;
    }

    public void setProfessId(int professId) {
        this.professId = professId;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }
}
