package `in`.rensanix.widgets.models.social
