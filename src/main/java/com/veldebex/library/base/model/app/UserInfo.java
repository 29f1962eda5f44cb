/*
 * Plain bean that login's Observable emits: four string fields, id, name, num and iocn, each set
 * and read through a getter and setter with no checks, so any of them may be null.
 */
package com.veldebex.library.base.model.app;

public class UserInfo {

    private String id;
    private String name;
    private String num;
    private String iocn;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getIocn() {
        return iocn;
    }

    public void setIocn(String iocn) {
        this.iocn = iocn;
    }
}
