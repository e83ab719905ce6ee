package com.midatix.rointeble;

public final class R {
  private R() {}
}
