package com.taldarex.select.bean

import java.io.Serializable

/**
 * - 组织下的用户 (no screen of this part reads its fields)
 */
class OrgUserBean : Serializable
