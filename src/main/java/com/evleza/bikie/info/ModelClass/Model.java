/*
 * Holds one vehicle's details, filled through setters and read through getters; the Sqlite helper
 * both takes and returns these objects. Every value, the id included, is a String and stays null
 * until set.
 */
package com.evleza.bikie.info.ModelClass;

/**
 * One vehicle record: a lookup result, a history row or a favourite (f_id holds the favourite's
 * registration number).
 */
public class Model {
    /**
     * Values are stored as given, with no parsing or checks; vh_age may hold a phrase such as "2
     * Years 1 Months", rdate a day-month-year text, and the year lists match on the year inside
     * rdate.
     */
    private String id, regn_number, owner_name, maker_model, fual_type, rto, engine_number,
            chasis_Number, rdate, state, vh_age, vh_class, fitupto, f_id;

    /**
     * Holds the database row id as text: the id that Sqlite.insertdata returns comes back here as
     * a String from displayData, and deletedata takes it in that form.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegn_number() {
        return regn_number;
    }

    public void setRegn_number(String regn_number) {
        this.regn_number = regn_number;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getMaker_model() {
        return maker_model;
    }

    public void setMaker_model(String maker_model) {
        this.maker_model = maker_model;
    }

    public String getFual_type() {
        return fual_type;
    }

    public void setFual_type(String fual_type) {
        this.fual_type = fual_type;
    }

    public String getRto() {
        return rto;
    }

    public void setRto(String rto) {
        this.rto = rto;
    }

    public String getEngine_number() {
        return engine_number;
    }

    public void setEngine_number(String engine_number) {
        this.engine_number = engine_number;
    }

    public String getChasis_Number() {
        return chasis_Number;
    }

    public void setChasis_Number(String chasis_Number) {
        this.chasis_Number = chasis_Number;
    }

    public String getRdate() {
        return rdate;
    }

    public void setRdate(String rdate) {
        this.rdate = rdate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getVh_age() {
        return vh_age;
    }

    public void setVh_age(String vh_age) {
        this.vh_age = vh_age;
    }

    public String getVh_class() {
        return vh_class;
    }

    public void setVh_class(String vh_class) {
        this.vh_class = vh_class;
    }

    public String getFitupto() {
        return fitupto;
    }

    public void setFitupto(String fitupto) {
        this.fitupto = fitupto;
    }

    public String getF_id() {
        return f_id;
    }

    public void setF_id(String f_id) {
        this.f_id = f_id;
    }
}
