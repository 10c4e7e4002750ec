// Stand-in for BRV (com.drake.brv), which no registry here serves.
package com.drake.brv.utils

object BRV {
    var modelId = -1
}
