/*
 * Runtime exception whose message names the given class and asks whether it was registered.
 */
package com.drakeet.multitype

class BinderNotFoundException(
    clazz: Class<*>
) :
    RuntimeException("Have you registered the ${clazz.name} type and its binder to the adapter or types?")
