/*
 * Converts a KwhRateModel to and from a Firebase list of 24 nullable doubles. List position n maps
 * to the model's n-th slot, from cero through twenty_three.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.domain.model.KwhRateModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.GenericTypeIndicator

class KwhRateMapper : IReactiveMapper<List<Double?>, KwhRateModel> {

    /**
     * Needs at least 24 elements, or indexing throws IndexOutOfBoundsException; any extra elements
     * are ignored, and the last two model arguments are always null.
     */
    override fun mapToModel(entity: List<Double?>) = KwhRateModel(
            entity[0], entity[1], entity[2], entity[3], entity[4], entity[5],
            entity[6], entity[7], entity[8], entity[9], entity[10], entity[11],
            entity[12], entity[13], entity[14], entity[15], entity[16], entity[17],
            entity[18], entity[19], entity[20], entity[21], entity[22], entity[23],
            null, null)


    /**
     * Writes the same 24 values back in index order, so a list read by mapToModel survives a round
     * trip, but the two extra model values are not stored.
     */
    override fun mapToEntity(model: KwhRateModel) = mutableListOf<Double?>().apply {
        model.run {
            add(cero)
            add(one)
            add(two)
            add(three)
            add(four)
            add(five)
            add(six)
            add(seven)
            add(eight)
            add(nine)
            add(ten)
            add(eleven)
            add(twelve)
            add(thirteen)
            add(fourteen)
            add(fifteen)
            add(sixteen)
            add(seventeen)
            add(eighteen)
            add(nineteen)
            add(twenty)
            add(twenty_one)
            add(twenty_two)
            add(twenty_three)
        }
    }

    /**
     * The GenericTypeIndicator keeps the element type despite erasure; a missing value throws.
     */
    override fun mapFromSnapshot(data: DataSnapshot) = data.getValue(object : GenericTypeIndicator<ArrayList<Double?>>() {})!!
}
