// Stand-in for the maker's SDK: hands out the one instance of each core.
package com.yymobile.core

object ICoreManagerBase {
    private val cores = HashMap<Class<*>, Any>()

    fun getCore(cls: Class<*>): Any = cores.getOrPut(cls) { cls.newInstance() }
}
