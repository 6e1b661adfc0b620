create table jmsu0001 (
  usuario varchar(20) primary key,
  senha varchar(20) not null,
  padrao varchar(60) not null default '',
  unidade int not null default 0
);
