package com.syvolio.android.rointeconnect.data.repository.rest
