package com.moengage.flutter;

public final class R {

  public static final class anim {
  }

  public static final class animator {
  }

  public static final class attr {
  }

  public static final class bool {
  }

  public static final class color {
  }

  public static final class dimen {
  }

  public static final class drawable {
  }

  public static final class id {
  }

  public static final class integer {
  }

  public static final class layout {
  }

  public static final class menu {
  }

  public static final class string {
  }

  public static final class style {
  }

  public static final class styleable {

    public static final int[] attrs2130968615And2130968617;
    static {
      attrs2130968615And2130968617 = new int[] {
        2130968615, 2130968617
      };
    }

    public static final int[] attrs2130968640And2130970103;
    static {
      attrs2130968640And2130970103 = new int[] {
        2130968640, 2130970103
      };
    }

    public static final int[] attrs2130969835And2130969950;
    static {
      attrs2130969835And2130969950 = new int[] {
        2130969835, 2130969950
      };
    }

    public static final int[] attrs16843173And16843551;
    static {
      attrs16843173And16843551 = new int[] {
        16843173, 16843551, 16844359, 2130968637, 2130969441
      };
    }

    public static final int[] attrs2130969288And2130969289;
    static {
      attrs2130969288And2130969289 = new int[] {
        2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294
      };
    }

    public static final int[] attrs16844082And16844083;
    static {
      attrs16844082And16844083 = new int[] {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969286, 2130969296, 2130969297, 2130969298, 2130970264
      };
    }

    public static final int[] attrs16842755And16842960;
    static {
      attrs16842755And16842960 = new int[] {
        16842755, 16842960, 16842961
      };
    }

    public static final int[] attrs16842755And16842961;
    static {
      attrs16842755And16842961 = new int[] {
        16842755, 16842961
      };
    }

    public static final int[] attrs16843165And16843166;
    static {
      attrs16843165And16843166 = new int[] {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
      };
    }

    public static final int[] attrs16843173And16844052;
    static {
      attrs16843173And16844052 = new int[] {
        16843173, 16844052
      };
    }

    public static final int[] attrs2130970018;
    static {
      attrs2130970018 = new int[] {
        2130970018
      };
    }

    public static final int[] attrs2130969810And2130969906;
    static {
      attrs2130969810And2130969906 = new int[] {
        2130969810, 2130969906, 2130969907
      };
    }

    public static final int[] attrs2130968646And2130968875;
    static {
      attrs2130968646And2130968875 = new int[] {
        2130968646, 2130968875, 2130969241, 2130969242, 2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970103
      };
    }

    public static final int[] attrs2130968646And2130969240;
    static {
      attrs2130968646And2130969240 = new int[] {
        2130968646, 2130969240, 2130969775, 2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970038, 2130970103
      };
    }

  }

  public static final class xml {
  }
}
