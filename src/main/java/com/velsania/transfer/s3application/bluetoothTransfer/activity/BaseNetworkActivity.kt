package com.velsania.transfer.s3application.bluetoothTransfer.activity

import androidx.appcompat.app.AppCompatActivity

/** Base of the nearby screens that hold a connection. */
abstract class BaseNetworkActivity : AppCompatActivity()
