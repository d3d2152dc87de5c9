// Stand-in for AndroidPicker's cn.qqtheme.framework.entity.County: a county (district) of the address
// data. A plain bean that fastjson can decode.
package cn.qqtheme.framework.entity;

public class County {
    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
