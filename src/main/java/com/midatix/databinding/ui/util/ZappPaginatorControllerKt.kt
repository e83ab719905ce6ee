package com.midatix.databinding.ui.util
