package com.renrarex.repairdevice.data.repository

import com.renrarex.repairdevice.domain.model.DeviceFirebaseInformation
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.post

class DeviceRepairRepository(private val client: HttpClient) {

    suspend fun getInformationDevice(serialNumber: String): DeviceFirebaseInformation =
        client.post("industrialization-refresh-open") {
            // encoded as a query parameter so the serial cannot add parameters of its own
            parameter("serial_number", serialNumber)
        }.body()

}
