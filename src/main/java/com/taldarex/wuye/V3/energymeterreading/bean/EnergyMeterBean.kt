/*
 * Holds one energy meter record that Gson reads from JSON and LitePal stores locally; Serializable
 * lets it be passed whole. srcFileList is skipped as a column, so the file list is kept in the
 * database only through the srcFileListJson string.
 */
package com.taldarex.wuye.V3.energymeterreading.bean

import com.google.gson.annotations.SerializedName
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport
import java.io.Serializable

/**
 * Gson maps the JSON key dataBaseId to id and the JSON key id to meterId. Swapping the annotations
 * would put the server meter id into the numeric local id. The class is open so it can be
 * subclassed.
 */
open class EnergyMeterBean(
        @SerializedName("dataBaseId")
        var id: Long = 1,
        @SerializedName("id")
        var meterId: String = "",
        var buildId: String? = "",                   //楼栋Id
        var buildName: String? = "",                 //楼栋名称
        var curEndDate: String? = "",                //本次抄表日期
        var energyMeterCode: String? = "",           //能耗表编号
        var energyMeterName: String? = "",           //能耗表名称
        var floorId: String? = "",                   //楼层id
        var floorName: String? = "",                 //楼层名称
        var houseId: String? = "",
        var houseName: String? = "",                 //能耗表所属的房产信息
        var preEndDate: String? = "",                //上次抄表日期
        var projectId: String? = "",
        var projectName: String? = "",               //项目
        var sign: String? = "",
        var signFileId: String = "",                 //水电表主路信号文件fileId
        var signFileName: String = "",               //水电表主路信号文件名
        var resources: String = "",
        @Column(ignore = true)
        var srcFileList: MutableList<IdAndPathBean>? = mutableListOf(),
        var srcFileListJson: String? = "",
        var unitId: String? = "",                    //单元id
        var unitName: String? = "",                  //单元名称
        var meterType: String = "",
        var meterCategory: String = "",
        var meterCategoryType: String? = "",         //智能表的种类：水表：电表；
        var meterReading: Boolean = false,           //是否由系统生成{true : 由系统生成,false : 录入}
        var userId: String = "",
        var reverseMeter: Boolean = false,           //flag to mark if the meter is a reverse meter
        var location: String = "",                   //分处信息
        var energyMeterId: String = ""               //智能表的唯一标识Id
) : LitePalSupport(), Serializable {
    // These reading fields sit in the class body, not the constructor, so callers set them after
    // construction; all are nullable strings, not numbers.
    var maxRead: String? = ""
    var preDegree: String? = ""                 //上次读数
    var curDegree: String? = ""                 //本次读数
    var dosage: String? = ""                    //用量
    var rate: String? = ""                      //终止读数利率
    var preDosage: String? = ""                 //上次的量
    // The list adapter shows curDosage for 智能表 meters and curDegree for all others.
    var curDosage: String? = ""                 //本次的量
    var preBalance: String? = ""                //上次结余
    var curBalance: String? = ""                //本次结余
    var position: String? = ""
}
