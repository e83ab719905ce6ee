// Part of the firebase-database stand-in: turns objects into tree nodes and stored values into the app's classes.
package com.google.firebase.database

import android.util.Log
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.floor

internal object ClassMapper {

    private const val TAG = "ClassMapper"

    private const val MAX_DEPTH = 500

    // ---- objects to nodes ----

    fun toNode(value: Any?, depth: Int = 0): Any? = when {
        depth > MAX_DEPTH -> throw DatabaseException(
            "Object nested deeper than $MAX_DEPTH levels: does it refer to itself?")
        else -> node(value, depth)
    }

    /**
     * Every Collection, Sets included, becomes an index-keyed map here, while the library's mapper
     * stores only Lists and throws for other Collections.
     */
    private fun node(value: Any?, depth: Int): Any? = when (value) {
        null -> null
        is String, is Boolean -> value
        is Int, is Long, is Short, is Byte -> (value as Number).toLong()
        is Double, is Float -> numberNode((value as Number).toDouble())
        is Enum<*> -> value.name
        is Map<*, *> -> mapNode(value.entries.map { (k, v) ->
            (k as? String ?: throw DatabaseException("A map key must be a String")) to v
        }, depth)
        is Collection<*> -> mapNode(value.mapIndexed { i, v -> i.toString() to v }, depth)
        is Array<*> -> throw DatabaseException("Arrays can't be stored: use a List")
        is Char, is CharArray -> throw DatabaseException("Chars can't be stored: use a String")
        else -> mapNode(beanOf(value.javaClass).readers.map { (name, reader) -> name to reader.get(value) }, depth)
    }

    private fun numberNode(d: Double): Any =
        if (!d.isInfinite() && !d.isNaN() && d == floor(d) && d >= Long.MIN_VALUE.toDouble() && d <= Long.MAX_VALUE.toDouble()) d.toLong() else d

    private fun mapNode(entries: List<Pair<String, Any?>>, depth: Int): Any? {
        val map = newMapNode()
        for ((key, v) in entries) {
            toNode(v, depth + 1)?.let { map[key] = it }
        }
        return if (map.isEmpty()) null else map
    }

    // ---- stored values to classes ----

    fun convert(value: Any?, type: Type): Any? {
        if (value == null) return null
        return when (type) {
            is Class<*> -> convertToClass(value, type)
            is WildcardType -> convert(value, type.upperBounds[0])
            is ParameterizedType -> {
                val raw = type.rawType as Class<*>
                val args = type.actualTypeArguments
                when {
                    Collection::class.java.isAssignableFrom(raw) -> {
                        val list = asList(value) ?: throw cannotConvert(value, raw)
                        val target = newCollection(raw)
                        list.forEach { target.add(convert(it, args[0])) }
                        target
                    }
                    Map::class.java.isAssignableFrom(raw) -> {
                        if (args[0] != String::class.java && !(args[0] is WildcardType)) {
                            throw DatabaseException("Map type $type has keys that aren't Strings")
                        }
                        val map = asMap(value) ?: throw cannotConvert(value, raw)
                        val target = newMap(raw)
                        map.forEach { (k, v) -> target[k] = convert(v, args[1]) }
                        target
                    }
                    else -> convertToClass(value, raw)
                }
            }
            else -> throw DatabaseException("No way to read a value into $type")
        }
    }

    private fun convertToClass(value: Any, cls: Class<*>): Any? = when {
        cls == String::class.java || cls == CharSequence::class.java ->
            value as? String ?: throw cannotConvert(value, cls)
        cls == Boolean::class.javaPrimitiveType || cls == Boolean::class.javaObjectType ->
            value as? Boolean ?: throw cannotConvert(value, cls)
        cls == Int::class.javaPrimitiveType || cls == Int::class.javaObjectType -> {
            val n = wholeNumber(value, cls)
            if (n < Int.MIN_VALUE || n > Int.MAX_VALUE) throw cannotConvert(value, cls)
            n.toInt()
        }
        cls == Long::class.javaPrimitiveType || cls == Long::class.javaObjectType -> wholeNumber(value, cls)
        cls == Double::class.javaPrimitiveType || cls == Double::class.javaObjectType ->
            (value as? Number ?: throw cannotConvert(value, cls)).toDouble()
        cls == Float::class.javaPrimitiveType || cls == Float::class.javaObjectType ->
            (value as? Number ?: throw cannotConvert(value, cls)).toFloat()
        cls.isEnum -> {
            val name = value as? String ?: throw cannotConvert(value, cls)
            cls.enumConstants.firstOrNull { (it as Enum<*>).name == name }
                ?: throw DatabaseException("${cls.name} has no constant named \"$name\"")
        }
        cls == Any::class.java -> value
        Collection::class.java.isAssignableFrom(cls) -> {
            val list = asList(value) ?: throw cannotConvert(value, cls)
            newCollection(cls).apply { addAll(list) }
        }
        Map::class.java.isAssignableFrom(cls) -> {
            val map = asMap(value) ?: throw cannotConvert(value, cls)
            newMap(cls).apply { putAll(map) }
        }
        else -> {
            val map = asMap(value) ?: throw cannotConvert(value, cls)
            beanOf(cls).create(map)
        }
    }

    private fun wholeNumber(value: Any, cls: Class<*>): Long = when (value) {
        is Long -> value
        is Double -> if (value == floor(value)) value.toLong() else throw cannotConvert(value, cls)
        is Number -> value.toLong()
        else -> throw cannotConvert(value, cls)
    }

    private fun asList(value: Any): List<Any?>? = when (value) {
        is List<*> -> value
        is Map<*, *> -> {
            // Here a map whose keys are all non-negative integers is read as a list, with null in
            // the gaps, while the library's mapper expects a List and throws on a Map.
            val indexes = value.keys.map { intKey(it as String) }
            if (indexes.any { it == null || it < 0 }) null
            else ArrayList<Any?>().apply {
                repeat(indexes.maxOf { it!! } + 1) { add(null) }
                value.forEach { (k, v) -> set(intKey(k as String)!!, v) }
            }
        }
        else -> null
    }

    @Suppress("UNCHECKED_CAST")
    private fun asMap(value: Any): Map<String, Any?>? = when (value) {
        is Map<*, *> -> value as Map<String, Any?>
        is List<*> -> LinkedHashMap<String, Any?>().apply {
            // Here a stored list becomes a map keyed by index, so it can fill an object or a Map,
            // while the library's mapper throws when it expects a Map and gets a List.
            value.forEachIndexed { i, v -> if (v != null) put(i.toString(), v) }
        }
        else -> null
    }

    @Suppress("UNCHECKED_CAST")
    private fun newCollection(raw: Class<*>): MutableCollection<Any?> = when {
        raw.isAssignableFrom(ArrayList::class.java) -> ArrayList()
        // Reading into a Set works here, while the library's mapper reads only Lists and Maps and
        // refuses other Collection types.
        raw.isAssignableFrom(LinkedHashSet::class.java) -> LinkedHashSet()
        else -> raw.getDeclaredConstructor().newInstance() as MutableCollection<Any?>
    }

    @Suppress("UNCHECKED_CAST")
    private fun newMap(raw: Class<*>): MutableMap<String, Any?> =
        if (raw.isAssignableFrom(LinkedHashMap::class.java)) LinkedHashMap()
        else raw.getDeclaredConstructor().newInstance() as MutableMap<String, Any?>

    private fun cannotConvert(value: Any, cls: Class<*>) =
        DatabaseException("A ${value.javaClass.name} can't be read as ${cls.name}")

    // ---- bean properties ----

    private val beans = ConcurrentHashMap<Class<*>, Bean>()

    private fun beanOf(cls: Class<*>): Bean = beans.getOrPut(cls) { Bean(cls) }

    internal class Reader(private val getter: Method?, private val field: Field?) {
        fun get(target: Any): Any? = getter?.invoke(target) ?: field?.get(target)
    }

    internal class Writer(private val setter: Method?, private val field: Field?) {
        fun set(target: Any, value: Any?) {
            if (setter != null) setter.invoke(target, convert(value, setter.genericParameterTypes[0]))
            else field!!.set(target, convert(value, field.genericType))
        }
    }

    /**
     * The properties of a class the way the database sees them: public getters (getX, isX),
     * setters (setX) and public fields, by name, renamed by @PropertyName and dropped by @Exclude
     * on the getter, the setter or the field behind the property.
     */
    internal class Bean(private val cls: Class<*>) {
        val readers = LinkedHashMap<String, Reader>()
        val writers = HashMap<String, Writer>()
        private val ignoreExtra = cls.isAnnotationPresent(IgnoreExtraProperties::class.java)

        init {
            val getters = LinkedHashMap<String, Method>()
            val setters = LinkedHashMap<String, Method>()
            for (m in cls.methods) {
                if (Modifier.isStatic(m.modifiers) || m.isBridge || m.isSynthetic || m.declaringClass == Any::class.java) continue
                val n = m.name
                when {
                    m.parameterCount == 0 && m.returnType != Void.TYPE && n.length > 3 && n.startsWith("get") ->
                        getters[decapitalize(n.substring(3))] = m
                    m.parameterCount == 0 && n.length > 2 && n.startsWith("is") &&
                        (m.returnType == Boolean::class.javaPrimitiveType || m.returnType == Boolean::class.javaObjectType) ->
                        getters[decapitalize(n.substring(2))] = m
                    m.parameterCount == 1 && n.length > 3 && n.startsWith("set") ->
                        setters[decapitalize(n.substring(3))] = m
                }
            }
            val publicFields = cls.fields.filter {
                !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers)
            }.associateBy { it.name }
            for (base in (getters.keys + setters.keys + publicFields.keys)) {
                val field = publicFields[base] ?: backingField(base)
                val getter = getters[base]
                val setter = setters[base]
                if (listOfNotNull(getter, setter).any { it.isAnnotationPresent(Exclude::class.java) } ||
                    field?.isAnnotationPresent(Exclude::class.java) == true) continue
                val fieldName = field?.getAnnotation(PropertyName::class.java)?.value
                val publicField = publicFields[base]
                if (getter != null || publicField != null) {
                    val name = getter?.getAnnotation(PropertyName::class.java)?.value ?: fieldName ?: base
                    readers[name] = Reader(getter, if (getter == null) publicField else null)
                }
                if (setter != null || publicField != null) {
                    val name = setter?.getAnnotation(PropertyName::class.java)?.value ?: fieldName ?: base
                    writers[name] = Writer(setter, if (setter == null) publicField else null)
                }
            }
        }

        private fun backingField(base: String): Field? {
            var c: Class<*>? = cls
            val names = listOf(base, "is" + base.replaceFirstChar { it.uppercaseChar() })
            while (c != null && c != Any::class.java) {
                c.declaredFields.firstOrNull { it.name in names && !Modifier.isStatic(it.modifiers) }?.let { return it }
                c = c.superclass
            }
            return null
        }

        fun create(values: Map<String, Any?>): Any {
            val constructor = try {
                cls.getDeclaredConstructor().apply { isAccessible = true }
            } catch (e: NoSuchMethodException) {
                throw DatabaseException("${cls.name} can't be built: it needs a constructor without arguments")
            }
            val target = constructor.newInstance()
            for ((key, value) in values) {
                val writer = writers[key]
                if (writer == null) {
                    if (!ignoreExtra) Log.w(TAG, "${cls.name} has no property for stored key $key; skipped")
                    continue
                }
                writer.set(target, value)
            }
            return target
        }

        private fun decapitalize(name: String): String = name.replaceFirstChar { it.lowercaseChar() }
    }
}
