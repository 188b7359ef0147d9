/*
 * Upgrades an existing Realm database file from an older schema version, one step at a time.
 * migrate reads the schema and runs a chain of if blocks. Each block adds the classes or keys that
 * version lacked and then raises oldVersion, so the next block runs too. A file at version 1
 * passes through all three steps, while a file at version 3 only gets the last one.
 */
package com.garnotra.lib_common.model;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class RealmVersionUpgradeSetting implements RealmMigration {
    /**
     * 当前数据库版本
     */
    public static int version = 4;
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        // Each step tests the running value of oldVersion, not the value passed in. The blocks
        // must stay in ascending order, and each must end with oldVersion++ for the following step
        // to run.
        if (oldVersion == 1) {  //适配旧版本, 适配旧版本时，需要使用 if ，当已经是当前版本号时无须更新
            // Creates HouseInfo with houseid as its String primary key; all other fields are plain
            // nullable Strings.
            schema.create("HouseInfo")
                    .addField("houseid", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("houseName", String.class)
                    .addField("userid", String.class) // 非必须字段不加 @Required
                    .addField("villageid", String.class)
                    .addField("is_default", String.class)
                    .addField("is_delete", String.class) //是否删除
                    .addField("create_time", String.class) //创建时间
                    .addField("is_share", String.class) //是否是用户共享房子
                    .addField("slist", String.class);
            // Makes houseid the primary key of these three existing classes, so each of them must
            // already have a houseid field.
            schema.get("DeviceManage")
                    .addPrimaryKey("houseid");
            schema.get("DeviceControl")
                    .addPrimaryKey("houseid");
            schema.get("ModeInfo")
                    .addPrimaryKey("houseid");
            oldVersion++;
        }
        if (oldVersion == 2) { // 增加智能锁相关字段
            // Creates CustomKey keyed by a Long id. Its numeric and boolean fields use boxed
            // types, so in Realm they are nullable.
            schema.create("CustomKey")
                    .addField("id", Long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("keyStatus", String.class) //状态
                    .addField("lockId", Integer.class) //锁Id
                    .addField("keyId", String.class)
                    .addField("userType", String.class) // 用户类型
                    .addField("firmwareRevision", String.class) //固件版本
                    .addField("hardwareRevision", String.class) //硬件版本
                    .addField("modelNumber", String.class) //硬件型号
                    .addField("timezoneRawOffset", Integer.class) //时区
                    .addField("specialValue", Integer.class)
                    .addField("endDateStr", Long.class) //结束日期
                    .addField("startDateStr", Long.class) //开始日期
                    .addField("aesKeystr", String.class) //key
                    .addField("timestamp", Long.class) //最近修改时间戳
                    .addField("pwdInfo", String.class) //用户密码
                    .addField("deletePwd", String.class) //锁管理员删除密码
                    .addField("adminKeyboardPwd", String.class) // 锁管理员键盘密码
                    .addField("unlockKey", String.class) //解锁key
                    .addField("adminPs", String.class) // 锁管理员密码
                    .addField("lockFlagPos", Integer.class)
                    .addField("battery", Integer.class) // 电量
                    .addField("lockMac", String.class) // 锁的蓝牙MAC地址
                    .addField("lockAlias", String.class)
                    .addField("lockName", String.class) // 锁名称
                    .addField("lockVersion", String.class) //锁版本号
                    .addField("isAdmin", Boolean.class); // 是否为锁管理员
            // Creates LockVersionInfo keyed by an Integer groupId.
            schema.create("LockVersionInfo")
                    .addField("groupId", Integer.class, FieldAttribute.PRIMARY_KEY)
                    .addField("showAdminKbpwdFlag", Boolean.class)
                    .addField("protocolVersion", Integer.class) // 协议版本
                    .addField("protocolType", Integer.class) // 协议类型
                    .addField("orgId", Integer.class) //机构Id
                    .addField("logoUrl", String.class)
                    .addField("scene", Integer.class);
            oldVersion++;
        }
        // Last step in the chain. Unlike the earlier blocks, it does not raise oldVersion, so a
        // block placed after it would not run for files coming from version 3 or lower.
        if (oldVersion == 3){
            // Device is created with only a share String field and no primary key.
            schema.create("Device") // 加入新的 model 类
                .addField("share", String.class); // 添加新的表字段
        }
    }
}
