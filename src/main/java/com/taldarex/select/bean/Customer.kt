/*
 * Holds one customer record as an immutable data class in which every property is nullable and
 * defaults to null, so a record can be built from any subset of fields and absent values stay null
 * rather than becoming blanks. The nullable Boolean flags therefore carry three states, where null
 * means the value was not supplied and is distinct from false. The class takes part in
 * ICheckedItem-based code through two accessors at the bottom, which map missing values to an
 * empty string so that their non-null String return type holds. Because it implements
 * Serializable, whole records can be written to a Java object stream, and this succeeds only when
 * the nested project value is null or itself serializable.
 */
package com.taldarex.select.bean

import com.taldarex.base.bean.ICheckedItem
import java.io.Serializable

/**
 * As a data class, equals, hashCode, toString and copy are generated over every constructor
 * property, so two customers with the same orgCustomerId but different remark text are unequal,
 * and copy(name = "New") returns a new record that differs only in name. All properties are
 * read-only vals, so copy is the way to produce a changed record.
 */
data class Customer(
        /**
         * 备注
         */
        val additionalRemark: String? = null,

        /**
         * 地址
         */
        val address: String? = null,

        /**
         * 是否垫资类
         */
        val advancePaymentSupervision: Boolean? = null,

        /**
         * 欠款类别名称
         */
        val arrearsCategory: String? = null,

        /**
         * 欠款类别ID
         */
        val arrearsCategoryId: String? = null,

        /**
         * 出生日期
         */
        val birthday: String? = null,

        /**
         * 证件类型名称
         */
        val certificateType: String? = null,

        /**
         * 证件类型id
         */
        val certificateTypeId: String? = null,

        /**
         * 证件号码
         */
        val certificateno: String? = null,

        /**
         * 是否中国客户
         */
        val chinaCustomer: Boolean? = null,

        /**
         * 客户编码
         */
        val code: String? = null,

        /**
         * 企业账号
         */
        val companyAccount: String? = null,

        /**
         * 手机
         */
        val contactPhone: String? = null,

        /**
         * 国家
         */
        val country: String? = null,

        /**
         * 创建用户ID
         */
        val createId: String? = null,

        /**
         * 创建用户名称
         */
        val createName: String? = null,

        /**
         * 创建时间
         */
        val createTime: String? = null,

        /**
         * 信用等级名称
         */
        val creditDegree: String? = null,

        /**
         * 信用等级ID
         */
        val creditDegreeId: String? = null,

        val customerGrade: String? = null,
        val customerGradeId: String? = null,

        /**
         * 企业类型
         */
        val customerType: String? = null,

        /**
         * 开户银行
         */
        val depositBank: String? = null,

        /**
         * email
         */
        val email: String? = null,

        /**
         * 企业联系人
         */
        val enterpriseContact: String? = null,

        /**
         * 企业性质ID
         */
        val enterprisePropertiesId: String? = null,

        /**
         * 企业性质名称
         */
        val enterprisePropertiesName: String? = null,

        /**
         * 外部id
         */
        val extId: String? = null,

        /**
         * Memo
         */
        val extMemo: String? = null,

        /**
         * 外部source
         */
        val extsource: String? = null,

        /**
         * 名称缩写
         */
        val forShort: String? = null,

        /**
         * 是否来自集团母公司
         */
        val fromOrgCustomer: Boolean? = null,

        /**
         * 是否为优质客户
         */
        val goodCustomer: Boolean? = null,

        /**
         * 爱好
         */
        val hobby: String? = null,

        /**
         * 是否内部客户
         */
        val ifInternal: Boolean? = null,

        /**
         * 行业类别名称
         */
        val industryCategory: String? = null,

        /**
         * 行业类别ID
         */
        val industryCategoryId: String? = null,

        /**
         * 开具发票账号
         */
        val invoiceAccount: String? = null,

        /**
         * 开具发票银行
         */
        val invoiceAccountBank: String? = null,

        /**
         * 开具发票地址
         */
        val invoiceAddress: String? = null,

        /**
         * email
         */
        val invoiceEmail: String? = null,

        /**
         * 发票抬头
         */
        val invoiceName: String? = null,

        /**
         * 发票联系人电话
         */
        val invoicePhone: String? = null,

        /**
         * 开具发票联系人
         */
        val invoiceTel: String? = null,

        /**
         * 职务ID
         */
        val jobTypeId: String? = null,

        /**
         * 职务名称
         */
        val jobTypeName: String? = null,

        /**
         * 租赁负责人ID
         */
        val leaseManagerId: String? = null,

        /**
         * 租赁负责人名称
         */
        val leaseManagerName: String? = null,

        /**
         * 修改用户ID
         */
        val modifierId: String? = null,

        /**
         * 修改用户名称
         */
        val modifierName: String? = null,

        /**
         * 修改时间
         */
        val modifierTime: String? = null,

        /**
         * 名称
         */
        val name: String? = null,

        /**
         * 民族
         */
        val nation: String? = null,

        /**
         * id
         */
        val orgCustomerId: String? = null,

        /**
         * 所属机构id
         */
        val orgId: String? = null,

        /**
         * 电话
         */
        val phone: String? = null,

        /**
         * 电话类型
         */
        val phoneType: String? = null,

        /**
         * 邮编
         */
        val postalCode: String? = null,

        /**
         * 职业
         */
        val profession: String? = null,

        /**
         * 职业id
         */
        val professionId: String? = null,

        /**
         * 项目
         */
        val project: CustomerProject? = null,

        /**
         * 项目名称ID
         */
        val projectId: String? = null,

        /**
         * 注册地址
         */
        val registAddress: String? = null,

        /**
         * 备注
         */
        val remark: String? = null,

        /**
         * 性别
         */
        val sex: String? = null,

        /**
         * 税号
         */
        val taxId: String? = null,

        /**
         * 固定电话
         */
        val telephone: String? = null,

        /**
         * 租户id
         */
        val tenantId: String? = null,

        /**
         * 员工数量
         */
        val totalStaff: String? = null,

        /**
         * 类型
         */
        val type: String? = null,

        /**
         * 集团id
         */
        val unionId: String? = null,

        /**
         * 工作单位
         */
        val workUnit: String? = null,

        /**
         * 年度营业额
         */
        val yearTaxAmount: String? = null
) : ICheckedItem, Serializable {

    // The item id comes only from orgCustomerId, and code, extId and unionId are not consulted.
    // When orgCustomerId is null, the id is an empty string, so all records that lack it report
    // the same id "" and cannot be told apart by id alone. For example, Customer(code = "C01")
    // yields "".
    override fun getItemId(): String = orgCustomerId ?: ""

    // The display name comes only from name, and a null name yields an empty string rather than
    // falling back to forShort or code. For example, Customer(name = null, forShort = "ABC")
    // returns "", while Customer(name = "Acme") returns "Acme".
    override fun getItemName(): String = name  ?: ""

}
